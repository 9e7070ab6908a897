/*
 * Declares no members, so implementers need to provide no methods.
 */
package com.sylelor.team.requests

interface OnItemClickListener {

}
