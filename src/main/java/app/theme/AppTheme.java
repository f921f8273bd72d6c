package app.theme;

/** The app's typography tables (AppTypography) under the name some compiled code reads them by. */
public abstract class AppTheme extends AppTypography {
}
