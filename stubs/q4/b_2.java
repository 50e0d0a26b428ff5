// Stand-in for Play In-App Review's ReviewInfo (obfuscated q4.b_2).
package q4;

public class b_2 {
}
