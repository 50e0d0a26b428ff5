// Stand-in for the consent SDK's (UMP) OnConsentInfoUpdateSuccessListener (obfuscated here as t4.a_2).
package t4;

public interface a_2 {
    void a();
}
