/*
 * Gives the Kind and String value of a token and returns Token objects through next().
 */
package unnamed;

public interface TokenCursor {
    Token.Kind getKind();

    String getValue();

    Token next();
}
