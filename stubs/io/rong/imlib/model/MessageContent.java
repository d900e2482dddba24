// Stand-in for Rong IM's io.rong.imlib.model.MessageContent (no registry serves Rong IM):
// the body a Message carries.
package io.rong.imlib.model;

public abstract class MessageContent {
}
