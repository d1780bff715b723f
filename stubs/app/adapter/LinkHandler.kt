// Stand-in for a Glide internal under another name (the model-loader pieces the app's switch-map classes implement): the MultiModelLoaderFactory under the name ObjectAdapter writes.
package app.adapter

typealias LinkHandler = LoaderRegistry
