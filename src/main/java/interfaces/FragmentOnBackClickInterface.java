/*
 * Declares a single callback a fragment implements to handle the back button itself.
 */
package interfaces;

public interface FragmentOnBackClickInterface
{
    void onBackPressed();
}
