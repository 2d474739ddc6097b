// Stands in for Play services' OnCompleteListener.
package h7;

public interface d_2 {
    void i(i_2 task);
}
