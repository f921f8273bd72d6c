/*
 * Rebuilds objects from a Parcel, with the integer kind selecting one of thirty target types:
 * ExoPlayer metadata entries, SCTE-35 commands, a stream key, a Coil memory cache key and two
 * premium plan models. Most kinds delegate to the type's own CREATOR. A few read their fields
 * directly, so their read order must mirror how those objects were written. newArray follows the
 * same kind mapping, so one creator instance serves both methods for a single type.
 */
package app.metadata

import android.os.Parcel
import android.os.Parcelable
import coil.memory.MemoryCache
import com.google.common.collect.ImmutableList
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.metadata.flac.PictureFrame
import com.google.android.exoplayer2.metadata.flac.VorbisComment
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.google.android.exoplayer2.metadata.id3.ApicFrame
import com.google.android.exoplayer2.metadata.id3.BinaryFrame
import com.google.android.exoplayer2.metadata.id3.ChapterFrame
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame
import com.google.android.exoplayer2.metadata.id3.CommentFrame
import com.google.android.exoplayer2.metadata.id3.GeobFrame
import com.google.android.exoplayer2.metadata.id3.InternalFrame
import com.google.android.exoplayer2.metadata.id3.MlltFrame
import com.google.android.exoplayer2.metadata.id3.PrivFrame
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame
import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata
import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand
import com.google.android.exoplayer2.offline.StreamKey
import org.syretec.galvebex.features.premiumPage.data.ActivePremiumPlanDataModel
import org.syretec.galvebex.features.premiumPage.data.PremiumPlanPurchaseParams

/**
 * Shared [Parcelable.Creator] for several metadata, cache key and premium plan types, selected by [kind].
 */
class MetadataCreator<T>(val kind: Int) : Parcelable.Creator<T> {

    /**
     * The result is cast to T without a runtime check, so a kind that does not match T shows up as
     * a ClassCastException only where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T {
        // Any kind outside 0 to 28, negative values included, falls to the else branch. That
        // branch builds PremiumPlanPurchaseParams from five strings, and its last string must be
        // non-null.
        return when (kind) {
            0 -> {
                // The URL string is read before the control code, and the non-null assertion
                // throws NullPointerException if a null string was written.
                val url = parcel.readString()!!
                val controlCode = parcel.readInt()
                AppInfoTable(controlCode, url)
            }
            1 -> EventMessage.CREATOR.createFromParcel(parcel)
            2 -> PictureFrame.CREATOR.createFromParcel(parcel)
            3 -> VorbisComment.CREATOR.createFromParcel(parcel)
            4 -> IcyHeaders.CREATOR.createFromParcel(parcel)
            5 -> IcyInfo.CREATOR.createFromParcel(parcel)
            6 -> ApicFrame.CREATOR.createFromParcel(parcel)
            7 -> BinaryFrame.CREATOR.createFromParcel(parcel)
            8 -> ChapterFrame.CREATOR.createFromParcel(parcel)
            9 -> ChapterTocFrame.CREATOR.createFromParcel(parcel)
            10 -> CommentFrame.CREATOR.createFromParcel(parcel)
            11 -> GeobFrame.CREATOR.createFromParcel(parcel)
            12 -> InternalFrame.CREATOR.createFromParcel(parcel)
            13 -> MlltFrame.CREATOR.createFromParcel(parcel)
            14 -> PrivFrame.CREATOR.createFromParcel(parcel)
            // Built by hand: id must be non-null, description may be null, and the non-null string
            // array is copied into an ImmutableList.
            15 -> {
                val id = parcel.readString()!!
                val description = parcel.readString()
                val values = parcel.createStringArray()!!
                TextInformationFrame(id, description, ImmutableList.copyOf(values))
            }
            16 -> UrlLinkFrame.CREATOR.createFromParcel(parcel)
            17 -> MdtaMetadataEntry.CREATOR.createFromParcel(parcel)
            18 -> MotionPhotoMetadata.CREATOR.createFromParcel(parcel)
            19 -> SmtaMetadataEntry.CREATOR.createFromParcel(parcel)
            20 -> PrivateCommand.CREATOR.createFromParcel(parcel)
            21 -> SpliceInsertCommand.CREATOR.createFromParcel(parcel)
            // Builds a fresh command without reading the parcel, so no bytes are consumed for this
            // kind.
            22 -> SpliceNullCommand()
            23 -> SpliceScheduleCommand.CREATOR.createFromParcel(parcel)
            24 -> TimeSignalCommand.CREATOR.createFromParcel(parcel)
            // The layout is the key string, an entry count, then that many name and value pairs.
            // For example, a count of 2 reads four more strings. A repeated name keeps its last
            // value, and LinkedHashMap keeps the written order. A negative count makes the
            // LinkedHashMap constructor throw IllegalArgumentException.
            25 -> {
                val key = parcel.readString()!!
                val size = parcel.readInt()
                val extras = LinkedHashMap<String, String>(size)
                for (i in 0 until size) {
                    val name = parcel.readString()!!
                    val value = parcel.readString()!!
                    extras[name] = value
                }
                MemoryCache.Key(key, extras)
            }
            // This class shares its simple name with kind 3 but comes from the vorbis package, so
            // it is written with its full name.
            26 -> com.google.android.exoplayer2.metadata.vorbis.VorbisComment.CREATOR.createFromParcel(parcel)
            27 -> StreamKey.CREATOR.createFromParcel(parcel)
            // Nine nullable fields are read. The fifth is an int flag followed by a long only when
            // the flag is nonzero, so a flag of 0 yields null and reads no long.
            28 -> ActivePremiumPlanDataModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            else -> PremiumPlanPurchaseParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        } as T
    }

    /**
     * The cast is checked only at compile time; the array's runtime element type comes from the
     * kind chosen below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        // Each kind maps to the same class that createFromParcel builds for it, including the else
        // default.
        return when (kind) {
            0 -> arrayOfNulls<AppInfoTable>(size)
            1 -> arrayOfNulls<EventMessage>(size)
            2 -> arrayOfNulls<PictureFrame>(size)
            3 -> arrayOfNulls<VorbisComment>(size)
            4 -> arrayOfNulls<IcyHeaders>(size)
            5 -> arrayOfNulls<IcyInfo>(size)
            6 -> arrayOfNulls<ApicFrame>(size)
            7 -> arrayOfNulls<BinaryFrame>(size)
            8 -> arrayOfNulls<ChapterFrame>(size)
            9 -> arrayOfNulls<ChapterTocFrame>(size)
            10 -> arrayOfNulls<CommentFrame>(size)
            11 -> arrayOfNulls<GeobFrame>(size)
            12 -> arrayOfNulls<InternalFrame>(size)
            13 -> arrayOfNulls<MlltFrame>(size)
            14 -> arrayOfNulls<PrivFrame>(size)
            15 -> arrayOfNulls<TextInformationFrame>(size)
            16 -> arrayOfNulls<UrlLinkFrame>(size)
            17 -> arrayOfNulls<MdtaMetadataEntry>(size)
            18 -> arrayOfNulls<MotionPhotoMetadata>(size)
            19 -> arrayOfNulls<SmtaMetadataEntry>(size)
            20 -> arrayOfNulls<PrivateCommand>(size)
            21 -> arrayOfNulls<SpliceInsertCommand>(size)
            22 -> arrayOfNulls<SpliceNullCommand>(size)
            23 -> arrayOfNulls<SpliceScheduleCommand>(size)
            24 -> arrayOfNulls<TimeSignalCommand>(size)
            25 -> arrayOfNulls<MemoryCache.Key>(size)
            26 -> arrayOfNulls<com.google.android.exoplayer2.metadata.vorbis.VorbisComment>(size)
            27 -> arrayOfNulls<StreamKey>(size)
            28 -> arrayOfNulls<ActivePremiumPlanDataModel>(size)
            else -> arrayOfNulls<PremiumPlanPurchaseParams>(size)
        } as Array<T?>
    }
}
