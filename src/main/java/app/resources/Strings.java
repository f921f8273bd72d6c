package app.resources;

/** The StringResources table under the short name some compiled code reads it by. */
public abstract class Strings extends StringResources {
}
