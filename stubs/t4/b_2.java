// Stand-in for the consent SDK's (UMP) listeners that take a FormError: info update failure, form dismissed.
package t4;

public interface b_2 {
    void a(e_2 error);
}
