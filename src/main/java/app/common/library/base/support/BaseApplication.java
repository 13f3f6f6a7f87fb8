/*
 * Links the application chain to AppDatabaseProvider without adding any members.
 */
package app.common.library.base.support;

import ac.fiikiac.vlg.joxoog.compress.AppDatabaseProvider;

public class BaseApplication extends AppDatabaseProvider {
}
