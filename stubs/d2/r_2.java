// Stands in for a media extractor factory (compile level).
package d2;

public interface r_2 {
    n_2[] c();
}
