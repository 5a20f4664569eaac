package result;

/**
 * The builder that LazyPayloadHolder's kind 15 holds beside a value. Nothing reads it back yet.
 */
public final class ResultBuilder {
}
