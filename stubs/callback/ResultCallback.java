package callback;

import androidx.annotation.Nullable;

/** The framework's result callback for StkResApi: success, a message, and the data on success. */
public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
