// Forwarding name: payload.Payload stands for the notification library's payload entities
// (io.karn.notify.entities.Payload, the stand-in in stubs). Kotlin callers only.
package payload

typealias Payload = io.karn.notify.entities.Payload
