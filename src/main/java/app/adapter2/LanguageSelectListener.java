package app.adapter2;

/**
 * Marks the screen that receives the language rows' selection (the language screen).
 */
public interface LanguageSelectListener {
}
