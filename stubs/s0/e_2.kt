// Stands for a Compose text object (internal) that copied library lambdas receive: the text
// toolbar's session (coin SuspendTask kind 6, only handed on).
package s0

interface e_2
