/*
 * Serializable notification payload with type, title and content; from turns a Base64 string back
 * into the object by Java deserialization.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * A timed notification, handed to {@link TimerReceiver} serialized and Base64-encoded.
 */
public class NotifyItem implements Serializable {
    /**
     * A fixed serialVersionUID keeps encoded strings readable across compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    public int type;
    public String title;
    public String content;

    public static NotifyItem from(String data) throws IOException, ClassNotFoundException {
        // Null or empty input yields null instead of an exception, so callers must handle null.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT)))) {
            return (NotifyItem) in.readObject();
        }
    }
}
