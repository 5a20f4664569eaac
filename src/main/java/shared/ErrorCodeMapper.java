/*
 * A pure shift by one: 0 becomes 1, 4 becomes 5, and any negative code, such as -3, becomes 0.
 */
package shared;

/**
 * Maps a error code to its place among the error codes counted from 1, or 0 when the code is unknown.
 * The error codes are numbered in order from 0, so a negative code is the unknown one.
 */
public final class ErrorCodeMapper {
    /**
     * Private, so the class is used only through its static method.
     */
    private ErrorCodeMapper() {}

    public static int indexOf(int code) {
        return code >= 0 ? code + 1 : 0;
    }
}
