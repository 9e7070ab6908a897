package com.sylelor.team.requests.consents.workspace.locations

import com.sylelor.team.models.Brand
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel

/**
 * Locations (brands) to pick for the consents lists; subclasses load them in loadContent().
 */
abstract class AbstractConsentsWorkspaceLocationsSelectorViewModel : AbstractSelectorViewModel<Brand>()
