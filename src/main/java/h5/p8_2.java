package h5;

/**
 * The base that l9.g_2 links SequencesKt (l9.f_2) to: kotlin-stdlib's own facade parts under
 * SequencesKt are package-private, and the app keeps none of their members.
 */
public abstract class p8_2 {
}
