package app.resources;

/** The ColorResources table under the short name some compiled code reads it by. */
public abstract class Colors extends ColorResources {
}
