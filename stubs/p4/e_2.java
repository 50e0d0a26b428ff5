// Stand-in for Play services' OnCompleteListener (obfuscated p4.e_2).
package p4;

public interface e_2 {
    void a(j_2 task);
}
