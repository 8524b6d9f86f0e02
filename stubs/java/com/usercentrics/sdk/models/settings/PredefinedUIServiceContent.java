// Stand-in for the consent SDK, which no registry serves (com.usercentrics): the base of the
// contents of a service's detail section (a plain text, a hyperlink ...). It holds nothing itself;
// each kind of content is its own subclass.
package com.usercentrics.sdk.models.settings;

public abstract class PredefinedUIServiceContent {
}
