/*
 * Empty abstract base type for attachment classes; it declares no members.
 */
package com.sylelor.team.logbook.attachment;

public abstract class AttachmentBase {
}
