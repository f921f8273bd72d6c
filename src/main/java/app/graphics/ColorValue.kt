package app.graphics

/**
 * Colours app.landing.lambdas.LabelContentLambda names (written from that first-commit caller).
 * CONTENT_COLOR: a snackbar's message colour, white as the app's own SnackbarContent
 * (app.community.post.AppUtilsKt) draws it, packed as a Long (z1.t_2.f).
 */
object ColorValue {
    @JvmField val CONTENT_COLOR: Long = z1.t_2.f
}
