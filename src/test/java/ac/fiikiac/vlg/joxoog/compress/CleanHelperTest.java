/*
 * Pins CleanHelper's small state checks by setting its fields and the application's permission
 * counter directly, then reading the answers. The context check at the end relies on getContext
 * throwing while no context has been given.
 */
package ac.fiikiac.vlg.joxoog.compress;

import app.common.library.base.support.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class CleanHelperTest {

    @Test
    public void countsClicksAndPermissionAsksAndHoldsTheAppContext() {
        CleanHelper helper = CleanHelper.getInstance();
        helper.mClickRubbishCleanTimes = 3;
        assertFalse(helper.isEvenClickTimes());
        helper.mClickRubbishCleanTimes = 4;
        assertTrue(helper.isEvenClickTimes());

        // With the stored time reset to 0, the first call returns true and updates it, so an
        // immediate second call returns false.
        CleanHelper.lastClickTime = 0;
        assertTrue(CleanHelper.isFastClick());
        assertFalse(CleanHelper.isFastClick());

        AppDatabaseProvider app = (AppDatabaseProvider) BaseApplication.getInstance();
        app.mPermissionApplyCount = 1;
        assertFalse(CleanHelper.isShowPermissionApply());
        // A count of 1 answers false and 2 answers true.
        app.mPermissionApplyCount = 2;
        assertTrue(CleanHelper.isShowPermissionApply());

        helper.context = null;
        try {
            helper.getContext();
            fail();
        } catch (NullPointerException expected) {
        }
        helper.init(app);
        assertSame(app, helper.getContext());
    }
}
