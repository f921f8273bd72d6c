/*
 * Renders the separate pieces of one scrolling page, one piece per instance, chosen by the integer
 * given at construction. The caller passes a scope, a composer and a change mask to invoke. Invoke
 * wraps a bare LazyItemScope in g0.c_2 and dispatches on `$id`. Ids 0 to 28 each emit one spacer,
 * title, styled message, image, column or box. Any other id, including 29 from SCAFFOLD_CONTENT,
 * reads the scope as e0.l0_2 padding instead and passes a remembered content lambda to b7.i0_2.r.
 * The companion keeps one shared instance per id, so callers pick a piece by constant rather than
 * building new ones.
 */
package rl

import g1.d1_2
import app.compose.helpers.t0_2
import app.util5.t1_2
import app.nav.i4_2
import g1.Q
import g1.f
import g1.z

/**
 * Holds no state besides `$id`, which is fixed at construction, so one instance can serve every
 * composition of its piece.
 */
public class AppDetoxRefresher(@JvmField public val `$id`: Int) : sh.c_2, app.onboarding2.PageKeys {
  /**
   * All three parameters are untyped and cast inside the chosen branch. The composer must be both
   * a g1.n_2 and a g1.s_2, and changed must be a non-null Number, or the cast throws before
   * anything is emitted. It always returns Unit; its only work is what it emits through the
   * composer.
   */
  public override fun invoke(
    itemScope: Any?,
    composer: Any?,
    changed: Any?,
  ): Any {
    // The list hands the item its real scope; the ids below read it through g0.c_2.
    val receiver: Any? = if (itemScope is androidx.compose.foundation.lazy.LazyItemScope && itemScope !is g0.c_2) g0.c_2(itemScope) else itemScope
    // Ids 0 to 28 match exact branches, and each of them casts the receiver to g0.c_2. Every other
    // value, negative ids included, falls to the else branch, which casts it to e0.l0_2 instead.
    // The caller of id 29 must therefore pass padding values rather than an item scope.
    when (`$id`) {
      0 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        // Only bits 0 and 4 of the mask matter to the test below. With changed = 16 the masked
        // value is 16, so the item is skipped if z() agrees. With 17 or 0 the masked value is 17
        // or 0, so the spacer is emitted again.
        val `$changed`: Int = (changed as Number).toInt()
        // Skip the item when nothing it reads has changed
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          // The one-line branches all share this call shape and differ only in the first number.
          // Ids 0 and 2 make exactly the same call, as do 3 and 16, 6 and 12, and 21 and 28, so
          // each of those pairs differs only in instance identity.
          d1_2.y(34, s1.n_2.a, `$composer`)
        }
      }

      1 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        // Same skip test as id 0. Every branch repeats it in full, so a change to the mask rule
        // has to be made in each branch.
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          val text = w0.i0_2.h(`$composer`, app.resources.Strings.how_app_block_q)
          val baseStyle = app.theme.AppTheme.typography.e
          // The font size is the screen-scaled 24 passed through i6.x_2.J with a fixed second
          // argument. The title branches 1, 5, 14 and 20 all use 24, while the tag in id 23 uses
          // 20.
          val fontSize = i6.x_2.J(app.screen.dimen.ScreenScale.scaledSp(24), 4294967296L)
          val fontWeight = g3.t_2.w
          // Copies the theme's typography.e with the white color, the size above and weight
          // g3.t_2.w. The trailing literals, including the 5, are identical in ids 1, 5, 14 and
          // 20, so changing one title's style means changing all four to keep them matching.
          val titleTextStyles = c3.q0_2.b(baseStyle, w0.a0_2.l(`$composer`, app.resources.Colors.white), fontSize, fontWeight, null,
              null, 0L, null, 5, 0L, null, null, 16744440)
          // Only the modifier and the style differ from the defaults here. Unlike id 5, this
          // modifier is not passed through a.l.
          i4_2.b(text, androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f), 0L, 0L, null, 0L, null, 0L,
              0, false, 0, 0, null, titleTextStyles, `$composer`, 48, 0, 65532)
        }
      }

      2 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          d1_2.y(34, s1.n_2.a, `$composer`)
        }
      }

      3 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          d1_2.y(36, s1.n_2.a, `$composer`)
        }
      }

      4 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          d1_2.y(43, s1.n_2.a, `$composer`)
        }
      }

      5 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          val text = w0.i0_2.h(`$composer`, app.resources.Strings.all_permission_page_message)
          val baseStyle = app.theme.AppTheme.typography.e
          // Same size, weight and style recipe as id 1. Only the string resource and the extra a.l
          // wrapping differ.
          val fontSize = i6.x_2.J(app.screen.dimen.ScreenScale.scaledSp(24), 4294967296L)
          val fontWeight = g3.t_2.w
          val titleTextStyles = c3.q0_2.b(baseStyle, w0.a0_2.l(`$composer`, app.resources.Colors.white), fontSize, fontWeight, null,
              null, 0L, null, 5, 0L, null, null, 16744440)
          // Wraps the full-width modifier in a.l with scaled values 25, 0, 24 and 0, which sets
          // this message apart from the plain titles.
          i4_2.b(text,
              androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f),
                  app.screen.dimen.ScreenScale.scaledDp(25), app.screen.dimen.ScreenScale.scaledDp(0), app.screen.dimen.ScreenScale.scaledDp(24),
                  app.screen.dimen.ScreenScale.scaledDp(0)),
              0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleTextStyles, `$composer`, 48, 0, 65532)
        }
      }

      6 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          d1_2.y(50, s1.n_2.a, `$composer`)
        }
      }

      7 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          // Ids 7 to 11 all make this identical call with 0. The five LIST_ROW constants therefore
          // emit the same content, and nothing passed from here tells one row from another.
          t1_2.j(`$composer`, 0)
        }
      }

      8 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          t1_2.j(`$composer`, 0)
        }
      }

      9 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          t1_2.j(`$composer`, 0)
        }
      }

      10 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          t1_2.j(`$composer`, 0)
        }
      }

      11 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          t1_2.j(`$composer`, 0)
        }
      }

      12 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          d1_2.y(50, s1.n_2.a, `$composer`)
        }
      }

      13 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          d1_2.y(31, s1.n_2.a, `$composer`)
        }
      }

      14 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          val text = w0.i0_2.h(`$composer`, app.resources.Strings.average_screen_time_q)
          val baseStyle = app.theme.AppTheme.typography.e
          // Same style recipe as ids 1 and 5, here applied to the average screen time string.
          val fontSize = i6.x_2.J(app.screen.dimen.ScreenScale.scaledSp(24), 4294967296L)
          val fontWeight = g3.t_2.w
          val titleTextStyles = c3.q0_2.b(baseStyle, w0.a0_2.l(`$composer`, app.resources.Colors.white), fontSize, fontWeight, null,
              null, 0L, null, 5, 0L, null, null, 16744440)
          i4_2.b(text, androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f), 0L, 0L, null, 0L, null, 0L,
              0, false, 0, 0, null, titleTextStyles, `$composer`, 48, 0, 65532)
        }
      }

      15 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          d1_2.y(19, s1.n_2.a, `$composer`)
        }
      }

      16 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          d1_2.y(36, s1.n_2.a, `$composer`)
        }
      }

      17 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          d1_2.y(30, s1.n_2.a, `$composer`)
        }
      }

      18 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          // The drawable is loaded with 0 as its second argument, then drawn by t0_2.b with p2.j.d
          // and 0.0f. Ids 18 and 25 draw their background images the same way except for the ratio
          // given to a.a: 1.18f here and 1.0f there.
          val painter = w0.e0_2.q(app.resources.Drawables.easy_to_stay_bg, 0, `$composer`)
          val modifier = androidx.compose.foundation.layout.a.a(
              androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f), 1.18f)
          t0_2.b(painter, modifier, null, p2.j.d, 0.0f, `$composer`, 25008, 104)
        }
      }

      19 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          // Unlike the other spacer branches, this one uses d1_2.w, which takes the full-width
          // modifier after the composer instead of s1.n_2.a before it.
          d1_2.w(50, `$composer`, androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f))
        }
      }

      20 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          val modifier = androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f)
          // The measure policy comes from e0.h_2.c and s1.c_2.z. It reaches the node through
          // g1.b_2.r paired with r2.g_2.e.
          val measurePolicy = e0.p_2.a(e0.h_2.c, s1.c_2.z, `$composer`, 0)
          val composerImpl = `$composer` as g1.s_2
          val keyHash = composerImpl.compositeKeyHashCode
          // Folds the 64-bit key hash into an Int. For keyHash = 0x1_0000_0002, ushr 32 gives 1,
          // the xor gives 0x1_0000_0003, and toInt keeps the low 32 bits, 3.
          val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
          val localMap = composerImpl.currentCompositionLocalMap
          val materialized = s1.a.c(`$composer`, modifier)
          val factory = r2.g_2.b
          // Emit the column node, creating it only while inserting
          composerImpl.startReusableNode()
          // createNode runs only while the composer is inserting. On later passes useNode moves
          // onto the node already in place, so the column is created once and then revisited.
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          // The measure policy, local map, key hash and materialized modifier are applied in this
          // order, each paired with its own r2.g_2 field. Id 25 uses the same order.
          g1.b_2.r(`$composer`, measurePolicy, r2.g_2.e)
          g1.b_2.r(`$composer`, localMap, r2.g_2.d)
          val setCompositeKeyHash = r2.g_2.f
          // The hash is written on first insert, or when the remembered value differs from it. If
          // it stays 3 between passes, nothing is written again.
          if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            u.c0_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
          }
          g1.b_2.r(`$composer`, materialized, r2.g_2.c)
          // The first child of the column is e0.c_2.a with a modifier built from scaledDp(8). It
          // comes before the title.
          e0.c_2.a(`$composer`, androidx.compose.foundation.layout.c_2.j(s1.n_2.a, app.screen.dimen.ScreenScale.scaledDp(8)))
          val textForEditingPlain = w0.i0_2.h(`$composer`, app.resources.Strings.easy_to_stay)
          val typography = app.theme.AppTheme.typography
          val titleBaseStyle = typography.e
          val titleFontSize = i6.x_2.J(app.screen.dimen.ScreenScale.scaledSp(24), 4294967296L)
          val titleFontWeight = g3.t_2.w
          val titleTextStyles = c3.q0_2.b(titleBaseStyle, w0.a0_2.l(`$composer`, app.resources.Colors.white), titleFontSize,
              titleFontWeight, null, null, 0L, null, 5, 0L, null, null, 16744440)
          // The title and the message below pass the same a.l values, 21, 0, 57 and 0. Change both
          // together to keep them matching.
          i4_2.b(textForEditingPlain,
              androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f),
                  app.screen.dimen.ScreenScale.scaledDp(21), app.screen.dimen.ScreenScale.scaledDp(0), app.screen.dimen.ScreenScale.scaledDp(57),
                  app.screen.dimen.ScreenScale.scaledDp(0)),
              0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleTextStyles, `$composer`, 48, 0, 65532)
          // This d1_2.y(11) call sits inside the column, between the title and the message.
          d1_2.y(11, s1.n_2.a, `$composer`)
          // "$" and "#" in the message mark the highlighted part
          val markedMessage = w0.i0_2.h(`$composer`, app.resources.Strings.easy_to_stay_message)
              .replace("\$", "<c>")
              .replace("#", "</c>")
          // Worked example: "Stay $2 hours# less" becomes "Stay <c>2 hours</c> less". Neither
          // replacement inserts the other marker, so the two replace calls do not interact. A
          // marker without its partner stays unbalanced in the string that X receives along with
          // color_01A661.
          val annotatedText = android.support.v4.media.session.a.X(
              w0.a0_2.l(`$composer`, app.resources.Colors.color_01A661), markedMessage)
          val messageBaseStyle = typography.e
          val messageFontSize = i6.x_2.J(app.screen.dimen.ScreenScale.scaledSp(14), 4294967296L)
          val messageFontWeight = g3.t_2.u
          // The style for the whole message is typography.e at scaled 14, weight g3.t_2.u, in the
          // enjoy_premium_feature_title color. color_01A661 reaches X separately.
          val spanStyle = c3.q0_2.b(messageBaseStyle, w0.a0_2.l(`$composer`, app.resources.Colors.enjoy_premium_feature_title),
              messageFontSize, messageFontWeight, null, null, 0L, null, 5, 0L, null, null, 16744440)
          // i4_2.c takes the annotated text rather than a plain string, and it is called with a
          // different final mask than the i4_2.b title calls.
          i4_2.c(annotatedText,
              androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f),
                  app.screen.dimen.ScreenScale.scaledDp(21), app.screen.dimen.ScreenScale.scaledDp(0), app.screen.dimen.ScreenScale.scaledDp(57),
                  app.screen.dimen.ScreenScale.scaledDp(0)),
              0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, spanStyle, `$composer`, 48, 0, 131068)
          // Ends the column begun at composerImpl.startReusableNode(). The title, spacer and message above are
          // emitted between the two calls, so further children must come before this line.
          composerImpl.endNode()
        }
      }

      21 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          d1_2.y(16, s1.n_2.a, `$composer`)
        }
      }

      22 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          d1_2.y(70, s1.n_2.a, `$composer`)
        }
      }

      23 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          val text = w0.i0_2.h(`$composer`, app.resources.Strings.you_all_set_tag)
          val baseStyle = app.theme.AppTheme.typography.e
          // A smaller title: scaled 20, with 3 in the slot where the size-24 titles pass 5.
          val fontSize = i6.x_2.J(app.screen.dimen.ScreenScale.scaledSp(20), 4294967296L)
          val fontWeight = g3.t_2.w
          val titleTextStyles = c3.q0_2.b(baseStyle, w0.a0_2.l(`$composer`, app.resources.Colors.white), fontSize, fontWeight, null,
              null, 0L, null, 3, 0L, null, null, 16744440)
          // Uses a.j with two scaled values, 20 and 0, instead of the four-value a.l used by the
          // messages.
          i4_2.b(text,
              androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f),
                  app.screen.dimen.ScreenScale.scaledDp(20), app.screen.dimen.ScreenScale.scaledDp(0)),
              0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleTextStyles, `$composer`, 48, 0, 65532)
        }
      }

      24 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          d1_2.y(26, s1.n_2.a, `$composer`)
        }
      }

      25 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          // a.j with scaled 117 and 0 is applied over the full-width modifier. The result becomes
          // the box's own modifier, not the image's.
          val modifier = androidx.compose.foundation.layout.a.j(
              androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f), app.screen.dimen.ScreenScale.scaledDp(117),
              app.screen.dimen.ScreenScale.scaledDp(0))
          // The box measure policy comes from s1.c_2.e with false. It is applied through the same
          // node sequence as the column in id 20.
          val measurePolicy = e0.m_2.d(s1.c_2.e, false)
          val composerImpl = `$composer` as g1.s_2
          val keyHash = composerImpl.compositeKeyHashCode
          val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
          val localMap = composerImpl.currentCompositionLocalMap
          val materialized = s1.a.c(`$composer`, modifier)
          val factory = r2.g_2.b
          // Emit the box node, creating it only while inserting
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          g1.b_2.r(`$composer`, measurePolicy, r2.g_2.e)
          g1.b_2.r(`$composer`, localMap, r2.g_2.d)
          val setCompositeKeyHash = r2.g_2.f
          if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            u.c0_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
          }
          g1.b_2.r(`$composer`, materialized, r2.g_2.c)
          // The image is the box's only child, and its modifier uses ratio 1.0f.
          t0_2.b(w0.e0_2.q(app.resources.Drawables.all_set_bg, 0, `$composer`),
              androidx.compose.foundation.layout.a.a(androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f), 1.0f),
              null, p2.j.d, 0.0f, `$composer`, 25008, 104)
          // Ends the box begun at composerImpl.startReusableNode(), with the image as its only child.
          composerImpl.endNode()
        }
      }

      26 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          d1_2.y(27, s1.n_2.a, `$composer`)
        }
      }

      27 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          // "$" and "#" in the message mark the highlighted part
          val markedMessage = w0.i0_2.h(`$composer`, app.resources.Strings.you_all_set_tag_message)
              .replace("\$", "<c>")
              .replace("#", "</c>")
          // Same marker scheme as id 20. The differences: the base color is white, the size is
          // scaled 21, the weight is g3.t_2.t, and 3 replaces the 5 that id 20 passes.
          val annotatedText = android.support.v4.media.session.a.X(
              w0.a0_2.l(`$composer`, app.resources.Colors.color_01A661), markedMessage)
          val baseStyle = app.theme.AppTheme.typography.e
          val fontSize = i6.x_2.J(app.screen.dimen.ScreenScale.scaledSp(21), 4294967296L)
          val fontWeight = g3.t_2.t
          val spanStyle = c3.q0_2.b(baseStyle, w0.a0_2.l(`$composer`, app.resources.Colors.white), fontSize, fontWeight, null,
              null, 0L, null, 3, 0L, null, null, 16744440)
          // Its a.l values are 26, 0, 22 and 0, different from those of the id 20 message.
          i4_2.c(annotatedText,
              androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f),
                  app.screen.dimen.ScreenScale.scaledDp(26), app.screen.dimen.ScreenScale.scaledDp(0), app.screen.dimen.ScreenScale.scaledDp(22),
                  app.screen.dimen.ScreenScale.scaledDp(0)),
              0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, spanStyle, `$composer`, 48, 0, 131068)
        }
      }

      28 -> {
        val `$this$item`: g0.c_2 = receiver as g0.c_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        if ((`$changed` and 0x11) == 16 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          d1_2.y(16, s1.n_2.a, `$composer`)
        }
      }

      else -> {
        val paddingValue: e0.l0_2 = receiver as e0.l0_2
        val `$composer`: g1.n_2 = composer as g1.n_2
        val `$changed`: Int = (changed as Number).toInt()
        // Adds a bit for the padding only when bits 1 and 2 of changed are both clear. For changed
        // = 16, a false result from f gives 18 and a true result gives 20. For changed = 4, the
        // value is kept as it is.
        val dirty = if ((`$changed` and 6) == 0) {
          `$changed` or (if ((`$composer` as g1.s_2).f(paddingValue)) 4 else 2)
        } else {
          `$changed`
        }
        // Only 18 passes this test. Dirty 18 masks to 18, so the content is skipped if z() agrees.
        // Dirty 20 masks to 16, and dirty 2 masks to 2, so both compose.
        if ((dirty and 0x13) == 18 && (`$composer` as g1.s_2).z()) {
          (`$composer` as g1.s_2).Q()
        } else {
          val modifier = androidx.compose.foundation.layout.a.h(
              androidx.compose.foundation.layout.c_2.c(s1.n_2.a, 1.0f), paddingValue)
          val composerImpl = `$composer` as g1.s_2
          // This group wraps only the remember step. The key must stay paired with the
          // endReplaceGroup call below.
          composerImpl.startReplaceGroup(1752234324)
          // Remember the list content across recompositions
          var rememberedContent: Any? = composerImpl.rememberedValue()
          // A new MultiActionLambda(9) is built and stored with h0 only when K() returns the
          // sentinel g1.m_2.a. Any other value is reused as is, so later passes keep the same
          // instance.
          if (rememberedContent === g1.m_2.a) {
            // MultiActionLambda(9) is cast below to (Any?) -> Unit, so it must implement that
            // function type or the cast throws.
            rememberedContent = app.ui4.MultiActionLambda(9)
            composerImpl.updateRememberedValue(rememberedContent)
          }
          @Suppress("UNCHECKED_CAST")
          val content = rememberedContent as (Any?) -> Unit
          composerImpl.endReplaceGroup()
          // The content lambda is the ninth argument, after the padded modifier, seven nulls and
          // false. Because the remembered instance is reused, b7.i0_2.r receives the same lambda
          // on every pass.
          b7.i0_2.r(modifier, null, null, null, null, null, false, null, content, composerImpl, 805306368, 510)
        }
      }
    }
    return Unit
  }

  /**
   * Thirty shared instances, ids 0 to 29 in declaration order. A number at the end of a name
   * matches the first argument of the d1_2 call in that id's branch; for example, SPACER_43 is id
   * 4, which calls d1_2.y(43, ...).
   */
  public companion object {
    @JvmField public val SPACER_34: AppDetoxRefresher = AppDetoxRefresher(0)
    @JvmField public val HOW_APP_BLOCK_TITLE: AppDetoxRefresher = AppDetoxRefresher(1)
    @JvmField public val SPACER_34_SECOND: AppDetoxRefresher = AppDetoxRefresher(2)
    @JvmField public val SPACER_36: AppDetoxRefresher = AppDetoxRefresher(3)
    @JvmField public val SPACER_43: AppDetoxRefresher = AppDetoxRefresher(4)
    @JvmField public val ALL_PERMISSION_MESSAGE: AppDetoxRefresher = AppDetoxRefresher(5)
    @JvmField public val SPACER_50: AppDetoxRefresher = AppDetoxRefresher(6)
    @JvmField public val LIST_ROW_FIRST: AppDetoxRefresher = AppDetoxRefresher(7)
    @JvmField public val LIST_ROW_SECOND: AppDetoxRefresher = AppDetoxRefresher(8)
    @JvmField public val LIST_ROW_THIRD: AppDetoxRefresher = AppDetoxRefresher(9)
    @JvmField public val LIST_ROW_FOURTH: AppDetoxRefresher = AppDetoxRefresher(10)
    @JvmField public val LIST_ROW_FIFTH: AppDetoxRefresher = AppDetoxRefresher(11)
    @JvmField public val SPACER_50_SECOND: AppDetoxRefresher = AppDetoxRefresher(12)
    @JvmField public val SPACER_31: AppDetoxRefresher = AppDetoxRefresher(13)
    @JvmField public val AVERAGE_SCREEN_TIME_TITLE: AppDetoxRefresher = AppDetoxRefresher(14)
    @JvmField public val SPACER_19: AppDetoxRefresher = AppDetoxRefresher(15)
    @JvmField public val SPACER_36_SECOND: AppDetoxRefresher = AppDetoxRefresher(16)
    @JvmField public val SPACER_30: AppDetoxRefresher = AppDetoxRefresher(17)
    @JvmField public val EASY_TO_STAY_IMAGE: AppDetoxRefresher = AppDetoxRefresher(18)
    @JvmField public val FULL_WIDTH_SPACER_50: AppDetoxRefresher = AppDetoxRefresher(19)
    @JvmField public val EASY_TO_STAY_SECTION: AppDetoxRefresher = AppDetoxRefresher(20)
    @JvmField public val SPACER_16: AppDetoxRefresher = AppDetoxRefresher(21)
    @JvmField public val SPACER_70: AppDetoxRefresher = AppDetoxRefresher(22)
    @JvmField public val ALL_SET_TAG: AppDetoxRefresher = AppDetoxRefresher(23)
    @JvmField public val SPACER_26: AppDetoxRefresher = AppDetoxRefresher(24)
    @JvmField public val ALL_SET_IMAGE: AppDetoxRefresher = AppDetoxRefresher(25)
    @JvmField public val SPACER_27: AppDetoxRefresher = AppDetoxRefresher(26)
    @JvmField public val ALL_SET_MESSAGE: AppDetoxRefresher = AppDetoxRefresher(27)
    @JvmField public val SPACER_16_SECOND: AppDetoxRefresher = AppDetoxRefresher(28)
    /**
     * Id 29 has no branch of its own and takes the else path. Any id above 28 would do the same.
     */
    @JvmField public val SCAFFOLD_CONTENT: AppDetoxRefresher = AppDetoxRefresher(29)
  }
}
