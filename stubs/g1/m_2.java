// Forwarding class: g1.m_2.a stands for androidx.compose.runtime.Composer.Companion.Empty.
package g1;

import androidx.compose.runtime.Composer;

public final class m_2 {
    private m_2() {}

    public static final Object a = Composer.Companion.getEmpty();
}
