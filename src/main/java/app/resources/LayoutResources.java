package app.resources;

import org.syretec.galvebex.R;

/** The layout ids the code names (the block window's view layout). */
public final class LayoutResources {
    private LayoutResources() {}

    public static final int page_block_apps = R.layout.page_block_apps;
}
