# Stand-in for the school's server: GET /apps/<script>?k=v&... answers a JSON array of the records of
# that script in data.json whose fields equal every query parameter; any other path is a file from here.
import json, os, sys
from http.server import SimpleHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qsl

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = json.load(open(os.path.join(HERE, 'data.json')))


class Handler(SimpleHTTPRequestHandler):
    def __init__(self, *args, **kwargs):
        super().__init__(*args, directory=HERE, **kwargs)

    def do_GET(self):
        url = urlsplit(self.path)
        script = url.path.removeprefix('/apps/')
        if script not in DATA:
            return super().do_GET()
        query = parse_qsl(url.query, keep_blank_values=True)
        body = json.dumps([r for r in DATA[script] if all(r.get(k) == v for k, v in query)]).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.end_headers()
        self.wfile.write(body)


ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()
