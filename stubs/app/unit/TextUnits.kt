// Forwarding name: app.unit.TextUnits stands for units.TextUnits (Kotlin callers only).
package app.unit

typealias TextUnits = units.TextUnits
