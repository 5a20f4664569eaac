package scanner;

/**
 * Stand-in for the barcode scanner client's options (not served here). Callers build it with 0;
 * the stand-in scanner reads no option.
 */
public final class ScannerOptions {
    public ScannerOptions(int formats) {
    }
}
