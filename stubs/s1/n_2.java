// Forwarding class: s1.n_2.a stands for androidx.compose.ui.Modifier (the empty Modifier companion).
package s1;

import androidx.compose.ui.Modifier;

public final class n_2 {
    private n_2() {}

    public static final Modifier a = Modifier.Companion;
}
