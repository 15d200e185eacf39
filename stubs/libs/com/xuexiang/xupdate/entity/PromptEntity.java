// Stands in for XUpdate's PromptEntity: the look of the prompt, which the app's own prompter decides.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
}
