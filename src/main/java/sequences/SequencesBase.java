package sequences;

/**
 * Declares nothing of its own; Sequences extends it.
 */
public abstract class SequencesBase {
}
