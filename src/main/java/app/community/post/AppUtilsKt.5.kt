package app.community.post

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.room.RoomDatabase
import org.syretec.galvebex.R
import app.screen.dimen.scaleInt
import app.screen.dimen.scaleIntSize as scaleSize
import app.theme.AppTypography
import app.ui.components.CommentDivider
import app.ui.components.PostContainer
import app.compose.content.ClickHandler
import kotlinx.coroutines.withContext
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.CommentsData
import org.syretec.galvebex.features.community.data.Post
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.tz.CachedDateTimeZone
import org.joda.time.tz.DateTimeZoneBuilder.PrecalculatedZone
import org.joda.time.tz.FixedDateTimeZone
import java.io.DataInput
import java.io.IOException

@Composable
fun CommentItem(data: CommentsData?, index: Int, count: Int, viewModel: CommunityViewModel) {
    val context = LocalContext.current
    // A null comment still renders, with a placeholder name, empty text and the current time.
    val username = data?.username ?: "Z"
    val comment = data?.comment ?: ""
    val time = data?.time ?: DateTime().millis
    // The labels are resolved once and kept for as long as this item stays composed.
    val dropDownMenuItems = remember {
        listOf(
            context.getString(R.string.report_comment) to R.drawable.report,
            context.getString(R.string.block_user) to R.drawable.fi_x_circle
        )
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 31.scaleInt(),
                    top = 16.scaleInt(),
                    end = 35.scaleInt(),
                    bottom = 0.scaleInt()
                )
        ) {
            val uid = data?.uid ?: ""
            PostHeader(
                username,
                time,
                true,
                dropDownMenuItems,
                uid,
                onMenuClick = { menuItem ->
                    viewModel.handleMenuClick(data, menuItem)
                })
            Spacer(modifier = Modifier.height(14.scaleInt()))
            Text(
                text = comment,
                style = AppTypography.headlineMedium.copy(
                    color = colorResource(R.color.white),
                    fontSize = 14.scaleSize().sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            )
            Spacer(modifier = Modifier.height(16.scaleInt()))
        }
        // The last item gets no divider. An index that never equals count - 1 always gets one.
        when (index) {
            (count - 1) -> { /* Do Nothing*/
            }

            else -> {
                // Show divider for all other items
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.scaleInt(), vertical = 0.scaleInt())
                ) {
                    CommentDivider()
                }
            }
        }
    }
}
suspend fun <T> suspendTransaction(
    db: RoomDatabase,
    readOnly: Boolean,
    inTransaction: Boolean,
    block: suspend () -> T
): T {
    // An open transaction in compatibility mode keeps using its own connection.
    if (db.inCompatibilityMode() && db.isOpenInternal && db.inTransaction()) {
        return db.useConnection(readOnly) {
            block()
        }
    } else {
        // Outside that case, the block runs in the context Room selects for the given transaction
        // flag.
        val context = db.selectCoroutineContext(inTransaction)
        return withContext(context) {
            block()
        }
    }
}
@Composable
fun ScreenHeader(text: String, modifier: Modifier, callback: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box {
            Image(
                painter = painterResource(R.drawable.rectangle_background),
                contentDescription = null,
                modifier = Modifier
                    .size(32.scaleInt())
                    .clickable { callback() }
                    .align(Alignment.Center)
            )
            Image(
                painter = painterResource(R.drawable.back_arrow_new),
                contentDescription = null,
                modifier = Modifier
                    .size(24.scaleInt())
                    .align(Alignment.Center)
            )
        }
        Spacer(modifier = Modifier.width(18.scaleInt()))
        Text(
            text = text,
            style = MaterialTheme.typography.headlineMedium.copy(
                color = colorResource(R.color.white),
                fontSize = 24.scaleSize().sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        )
    }
}
@Composable
fun rememberSelectedApps(onSelectClick:()->Unit): ClickHandler {
    val view = LocalView.current
    // A new handler is built only when the view changes.
    val handler = remember(view) {
        ClickHandler(view, null, onSelectClick)
    }

    // Keyed on the handler, so a replaced handler, or one leaving composition, is disposed.
    DisposableEffect(handler) {
        onDispose {
            handler.dispose()
        }
    }
    return handler
}
@Composable
fun PostSection(
    post: Post?,
    viewModel: CommunityViewModel,
    isViewFullscreen: Boolean = true
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Fullscreen posts get a translucent rounded background and border, while others show the
        // bare card.
        if (isViewFullscreen) {
            PostContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 0.scaleInt())
                    .background(
                        colorResource(R.color.white).copy(alpha = 0.05f),
                        RoundedCornerShape(20.scaleInt())
                    )
                    .border(
                        2.scaleInt(),
                        colorResource(R.color.white).copy(alpha = 0.05f),
                        RoundedCornerShape(20.scaleInt())
                    )
            ) {
                PostCard(post, viewModel, isViewFullscreen)
            }
        } else {
            PostCard(post, viewModel, isViewFullscreen)
        }
    }
}
@Throws(IOException::class)
fun DataInput.readValue(table: String): DateTimeZone {
    // A leading tag selects a cached, fixed or precalculated zone record.
    return when (readUnsignedByte()) {
        'C'.code -> {
            val zone = PrecalculatedZone.readFrom(this, table)
            // The precalculated zone is wrapped in a cache so repeated lookups reuse computed
            // transitions.
            CachedDateTimeZone.forZone(zone)
        }
        'F'.code -> {
            // The fields are read in this order: the name, then the wall offset, then the standard
            // offset, both truncated to Int milliseconds.
            val fixed = FixedDateTimeZone(
                table,
                readUTF(),
                readDurationMillis().toInt(),
                readDurationMillis().toInt()
            )
            // Equal values return the shared UTC instance, so callers comparing by identity still
            // match UTC.
            if (fixed == DateTimeZone.UTC) DateTimeZone.UTC else fixed
        }
        'P'.code -> PrecalculatedZone.readFrom(this, table)
        else ->
            throw IOException("Invalid encoding")
    }
}
@Throws(IOException::class)
fun DataInput.readDurationMillis(): Long {
    val first = readUnsignedByte()
    val value: Long
    val unit: Long
    // The two high bits pick the form: half hours, minutes, seconds or a raw long.
    when (first shr 6) {
        1 -> {
            // Shifting left by 26 and then arithmetically right by 2 sign-extends the first byte's
            // low 6 bits into bits 24..31. The next bytes fill bits 16..8 and the last read fills
            // bits 0..7.
            val high = (first shl 26 shr 2) or (readUnsignedByte() shl 16) or (readUnsignedByte() shl 8)
            value = (readUnsignedByte() or high).toLong()
            unit = 60000L
        }
        2 -> {
            // The low 6 bits of the first byte become sign-extended bits 32..37, and four more
            // bytes follow.
            value = (first.toLong() shl 58 shr 26) or
                (readUnsignedByte() shl 24).toLong() or
                (readUnsignedByte() shl 16).toLong() or
                (readUnsignedByte() shl 8).toLong() or
                readUnsignedByte().toLong()
            unit = 1000L
        }
        // This form is already in milliseconds, so it returns before the unit multiply.
        3 -> return readLong()
        else -> {
            // The shift pair sign-extends the low 6 bits to -32..31 half hours. For example, a
            // first byte of 0x02 gives 2 * 1800000 = 3600000 ms, one hour.
            value = (first shl 26 shr 26).toLong()
            unit = 1800000L
        }
    }
    return value * unit
}
@Composable
fun SnackbarContent(snackbarData: SnackbarData) {
    Snackbar(
        action = {
            Text(text = snackbarData.visuals.actionLabel ?: "")
        },
        containerColor = Color.Black,
        contentColor = Color.White
    ) {
        Text(text = snackbarData.visuals.message)
    }
}
