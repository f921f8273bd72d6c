// Stands for a WorkManager constraint listener (internal).
package g7

interface a
