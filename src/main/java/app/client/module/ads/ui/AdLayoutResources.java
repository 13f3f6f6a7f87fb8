/*
 * Gathers the feed ad layout ids under one class, each value taken from R.layout.
 */
package app.client.module.ads.ui;

import com.allmaster.clean.R;

public final class AdLayoutResources {

    public static final class layout {

        public static final int ad_feed_primary = R.layout.ad_feed_primary;
        public static final int ad_feed_secondary = R.layout.ad_feed_secondary;
        public static final int ad_feed_default = R.layout.ad_feed_default;
    }
}
