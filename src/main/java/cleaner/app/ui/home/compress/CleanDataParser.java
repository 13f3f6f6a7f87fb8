/*
 * Runs every path rule held by PathBeanManager through a FilePathDecoder, in list order.
 */
package cleaner.app.ui.home.compress;

import ac.cleaner.core.utils.compress.PathBeanManager;
import ac.fiikiac.vlg.joxoog.compress.FilePathDecoder;
import ac.fiikiac.vlg.joxoog.compress.PathNode;

/**
 * Resolves the rules of the app-data paths (PathBeanManager) against the storage.
 */
public class CleanDataParser {

    public static void init() {
        // A single decoder handles all the nodes of this call.
        FilePathDecoder decoder = new FilePathDecoder();
        for (PathNode node : PathBeanManager.getInstance().getPathBeanList()) {
            decoder.decode(node);
        }
    }
}
