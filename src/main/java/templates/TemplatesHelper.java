package templates;

/** The Settings screen resolves it but shows no item for it. */
public class TemplatesHelper {
}
