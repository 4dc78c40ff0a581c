/*
 * Wraps a value together with a load status and an optional message. The factory methods set the
 * status to SUCCESS, LOADING or ERROR, and only the error path requires a message. Equality, hash
 * and text form cover all three fields, so two wrappers are equal when status, data and message
 * all match.
 */
package app.dialogs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {

    /**
     * Shared factory instance; the static error, loading and success methods forward to it.
     */
    public static final Factory Companion = new Factory(null);

    private final ResourceStatus status;

    private final T data;

    private final String message;

    public static final class Factory {
        private Factory() {
        }

        /**
         * data may be null here, for example for an error with no payload, but message may not.
         */
        public final <T> Resource<T> error(T obj, String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new Resource<>(ResourceStatus.ERROR, obj, message);
        }

        public final <T> Resource<T> loading(T obj) {
            return new Resource<>(ResourceStatus.LOADING, obj, null);
        }

        public final <T> Resource<T> success(T obj) {
            return new Resource<>(ResourceStatus.SUCCESS, obj, null);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Only status is checked for null; data and message may both be null.
     */
    public Resource(ResourceStatus status, T obj, String str) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = obj;
        this.message = str;
    }

    public static <T> Resource<T> error(T obj, String message) {
        return Companion.error(obj, message);
    }

    public static <T> Resource<T> loading(T obj) {
        return Companion.loading(obj);
    }

    public static <T> Resource<T> success(T obj) {
        return Companion.success(obj);
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final ResourceStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resource)) {
            return false;
        }
        Resource<?> resource = (Resource<?>) other;
        if (this.status != resource.status) {
            return false;
        }
        // areEqual treats two nulls as equal, so two LOADING wrappers with null data and null
        // message are equal.
        if (!Intrinsics.areEqual(this.data, resource.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, resource.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        Object obj = this.data;
        // Null parts add 0, so with null data and message the hash is status.hashCode() times 31
        // times 31.
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        String str = this.message;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "Resource(status=" + this.status + ", data=" + this.data + ", message=" + this.message + ')';
    }
}
