// Stands for Tink's EngineWrapper: o gets the engine (Cipher or MessageDigest) from a provider.
package t9

interface a {
    fun o(provider: java.security.Provider?): Any
}
