package app.streams;

import app.model.Program;

/**
 * A screen that plays a show picked from a guide list (ArchiveClickListener kinds other than 0).
 */
public interface StreamHandler {
    void play(Program show);
}
