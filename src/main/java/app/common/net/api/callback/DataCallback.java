/*
 * Callback for a server reply that carries an error code, a message and typed data.
 */
package app.common.net.api.callback;

/**
 * Answer of a server request: an error code and message, and the data (null when there is none).
 */
public interface DataCallback<T> {
    void onCallback(int errorCode, String errorMsg, T data);
}
