/*
 * Hands out a BaseModel and offers no other operation.
 */
package unnamed;

/**
 * Provides a model.
 */
public interface ModelProvider {
   BaseModel getBaseModel();
}
