// Stands in for media3's ExtractorsFactory (compile level).
package androidx.media3.extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
