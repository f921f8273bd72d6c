// Stands for a library callback of one no-argument method a (a completion/dispose hook).
package kotlin.coroutines;

public interface f_2 {
    void a();
}
