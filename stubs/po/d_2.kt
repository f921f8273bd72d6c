// Stands for ExoPlayer's FormatHolder (the format a SampleStream read hands back).
package po

open class d_2
