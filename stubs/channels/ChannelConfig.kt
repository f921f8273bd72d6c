// Stands for a kotlinx.coroutines channel object (internal) that a copied lambda receives and does not read.
package channels

interface ChannelConfig
