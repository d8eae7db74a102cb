package support

/** Anchor class: app.locals.SavedStateOwnerLocals uses its class loader to look up Compose UI classes. */
class ComposeAnchor
