package shared;

/**
 * Maps a state code to its place among the state codes counted from 1, or 0 when the code is unknown.
 * The state codes are numbered in order from 0, so a negative code is the unknown one.
 */
public final class StateCodeMapper {
    private StateCodeMapper() {}

    public static int indexOf(int code) {
        return code >= 0 ? code + 1 : 0;
    }
}
