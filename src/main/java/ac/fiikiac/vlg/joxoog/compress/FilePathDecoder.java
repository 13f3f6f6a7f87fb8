package ac.fiikiac.vlg.joxoog.compress;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FilePathDecoder extends PathDecoder {
    private List<String> matchSubPath(File parent, String[] regex, int regexIndex) {
        String reg = regex[regexIndex];
        File[] files = parent.listFiles();
        // not a directory or not readable
        if (files == null) {
            return null;
        }
        List<File> matchedFiles = new ArrayList<>();
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher("");
        for(File f : files) {
            if (matcher.reset(f.getName().toLowerCase()).matches()) {
                matchedFiles.add(f);
            }
        }
        if (matchedFiles.isEmpty()) {
            return null;
        } else {
            List<String> result = new ArrayList<>();
            if (regex.length == (regexIndex + 1)) {
                for (File f : matchedFiles) {
                    result.add(f.getPath());
                }
            } else {
                for(File f : matchedFiles) {
                    List<String> subs = matchSubPath(f, regex, regexIndex + 1);
                    if (subs != null) {
                        result.addAll(subs);
                    }
                }
            }

            return result;
        }
    }

    @Override
    public boolean decode(PathNode root) {
        String path = root.getPath();
        String[] paths = path.split(SEPARATOR_DOUBLE);
        if (paths.length != 2) return false;
        String rootDir = getDirPath(paths[0]);
        if (TextUtils.isEmpty(rootDir)) return false;
        File rootFile = new File(getFullPath(rootDir));
        if (!rootFile.exists()) return false;
        String[] children = paths[1].split(StringCipher.decrypt("TA=="));
        List<String> childs = null;
        if (children.length >= 1) {
            childs = matchSubPath(rootFile, children, 0);
        }

        if (childs != null && !childs.isEmpty()) {
            root.addChilds(childs);
            root.setEncodePath(rootFile.getPath());
            return true;
        } else
            return false;
    }

    public void spinCycles73() {
        for (int i = 0; i < 73; i++) {}
    }

    public void spinCycles59() {
        for (int i = 0; i < 59; i++) {}
    }
}
