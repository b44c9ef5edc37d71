package app.model;

/**
 * Kind of a node at the top of the media tree. TaskExecutor loads it, with the shared tasks,
 * when it is first used.
 */
public enum NodeKind {
    Root
}
