// Stands for a library value (internal) that the merged flow collector (SessionFlowCollector kind 0)
// stores in an ef.d0_2's reference c.
package ef

abstract class m_2
