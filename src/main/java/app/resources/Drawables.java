package app.resources;

/** The DrawableResources table under the short name some compiled code reads it by. */
public abstract class Drawables extends DrawableResources {
}
